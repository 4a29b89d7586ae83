/*
 * Checks small console programs by capturing what they print and by calling their static helpers.
 * The helpers' results are compared against dates computed at run time.
 */
package torleno.classfiles.string;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Calendar;

import org.junit.Test;

public class ProgramsTest {

	/**
	 * Swaps System.out for an autoflushing buffer, and the finally block restores it even if the
	 * program throws. The buffer decodes with the platform charset.
	 */
	private static String printedBy(Runnable program) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			program.run();
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}

	@Test
	public void getHashtablesPrintsEachBiddingField() {
		// String.split drops trailing empty strings, so the count excludes trailing blank lines
		// but keeps inner ones such as the empty element.
		String[] lines = printedBy(() -> GetHashtables.main(null)).split(System.lineSeparator());
		assertEquals(75, lines.length);
		assertEquals("VID0000033", lines[0]);
		assertEquals("", lines[15]); // the empty PKs element
		assertEquals("Bidding", lines[74]);
	}

	@Test
	public void stringTestParsesItsTimestampBackAndChecksAccounts() {
		assertTrue(printedBy(() -> StringTest.main(null)).contains("T/S: 1335280383000"));
		Calendar today = Calendar.getInstance();
		// Calendar.MONTH counts from 0, hence the +1. The expected path has no zero padding.
		assertEquals("/attachements/" + today.get(Calendar.YEAR) + "/" + (today.get(Calendar.MONTH) + 1)
				+ "/" + today.get(Calendar.DAY_OF_MONTH) + "/A000000001/UA000000001000001/",
				StringTest.getUploadFolderURL("A000000001", "UA000000001000001"));
		assertTrue(StringTest.isAccountUser("A000000001", "UA000000001000001"));
		// The same user under another account is not an account user.
		assertFalse(StringTest.isAccountUser("A000000002", "UA000000001000001"));
	}

	@Test
	public void gfgdfgdfgPrintsTheAccountOfItsUser() {
		assertEquals("Account:A000000001", printedBy(() -> gfgdfgdfg.main(null)).trim());
	}
}

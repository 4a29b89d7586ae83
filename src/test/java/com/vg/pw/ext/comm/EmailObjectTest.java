/*
 * Checks EmailObject on its own, with no gateway. The tests cover how recipients are split, how
 * the sender is formatted, the defaults attachments take and the error codes for rejected input.
 */
package com.vg.pw.ext.comm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

import unnamed.DocExException;

public class EmailObjectTest {

	@Test
	public void recipientsSplitOnThePatternOrStayWhole() throws Exception {
		EmailObject mail = new EmailObject();
		// The regex splits on each of its three separators, giving four addresses.
		mail.addRecipient("a@x.example;b@x.example,c@x.example|d@x.example", ";|,|\\|");
		// An address without the separator stays one element, appended to the list the earlier
		// call filled.
		mail.addRecipient("e@x.example", ";");
		// A null pattern keeps the whole string as one CC entry, separator included.
		mail.addCcRecipients("f@x.example;g@x.example", null);
		assertEquals(Arrays.asList("a@x.example", "b@x.example", "c@x.example", "d@x.example",
				"e@x.example"), mail.getReciepients());
		assertEquals(Arrays.asList("f@x.example;g@x.example"), mail.getCcList());
		try {
			mail.addBccRecipients(null, ";");
			fail("a null address is rejected");
		} catch (DocExException e) {
			assertEquals(0x0FFFFFFF, e.getErrorCode());
		}
	}

	@Test
	public void senderTakesTheDisplayNameUnlessEmpty() {
		EmailObject mail = new EmailObject();
		mail.setSenderMailAddress("a@x.example", "Jo");
		assertEquals("Jo<a@x.example>", mail.getSenderMailAddress());
		// An empty display name leaves the bare address with no brackets.
		mail.setSenderMailAddress("a@x.example", "");
		assertEquals("a@x.example", mail.getSenderMailAddress());
	}

	@Test
	public void fileAttachmentsTakeTypeNameAndMimeKey() throws Exception {
		EmailObject mail = new EmailObject();
		// MIME keys follow the attachment's position, so the second attachment gets "<mimekey1>".
		mail.addEmailAttachment("/tmp/sheets/a.pdf", null, null, true);
		mail.addEmailAttachment("/tmp/b.txt", "named.txt", "text/plain", false);
		EmailAttachment first = mail.getAttachmentList().get(0);
		EmailAttachment second = mail.getAttachmentList().get(1);
		assertEquals("application/octet-stream", first.getFileMIMEType());
		assertEquals("a.pdf", first.getFileName());
		assertEquals("<mimekey0>", first.getMimeKey());
		assertEquals("text/plain", second.getFileMIMEType());
		assertEquals("named.txt", second.getFileName());
		assertEquals("<mimekey1>", second.getMimeKey());
		try {
			// An empty MIME type is rejected where null takes the default. The size check shows
			// the failed call adds nothing to the list.
			mail.addEmailAttachment("/tmp/c.txt", null, "", false);
			fail("an empty MIME type is rejected");
		} catch (DocExException e) {
			assertEquals(0x1FFFFFFF, e.getErrorCode());
			assertEquals(2, mail.getAttachmentList().size());
		}
	}
}

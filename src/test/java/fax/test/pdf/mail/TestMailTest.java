/*
 * Runs TestMail.main against a local gateway, passed to it through the mailer.gateway system
 * property set before each run. The body file is written at a fixed path before each test, and it
 * and the timings file are deleted after. TestMail's static sendingCount and end are reset
 * beforehand because static state outlives a run within one JVM. The timeouts fail a burst that
 * never ends.
 */
package fax.test.pdf.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import gateway.GatewayStub;

public class TestMailTest {

	private final File body = new File("E:\\testTemp.htm");
	private final File stats = new File("E:\\testHtmlStats.txt");

	@Before
	public void writeBody() throws Exception {
		Files.write(body.toPath(), "<p>burst</p>".getBytes("UTF-8"));
		TestMail.sendingCount = 0;
		TestMail.end = false;
	}

	@After
	public void deleteFiles() {
		body.delete();
		stats.delete();
	}

	@Test(timeout = 60000)
	public void burstOfFiveReachesTheGatewayAndEnds() throws Exception {
		File outbox = Files.createTempDirectory("outbox").toFile();
		HttpServer gateway = GatewayStub.start(0, outbox);
		try {
			System.setProperty("mailer.gateway",
					"http://localhost:" + gateway.getAddress().getPort() + "/bin/mailerTest.php");
			TestMail.main(new String[0]);
			// The burst of five is expected as five recorded requests.
			assertEquals(5, outbox.list().length);
			String timings = new String(Files.readAllBytes(stats.toPath()), "UTF-8");
			assertTrue(timings, timings.startsWith("Request Time was: ")
					&& timings.contains("Processing took time of"));
		} finally {
			gateway.stop(0);
		}
	}

	@Test(timeout = 60000)
	public void burstEndsWhenTheGatewayIsDown() throws Exception {
		int closedPort;
		try (ServerSocket socket = new ServerSocket(0)) {
			closedPort = socket.getLocalPort();
		}
		// Nothing listens on this port, so every request fails. The count must still reach five
		// and main must return.
		System.setProperty("mailer.gateway", "http://localhost:" + closedPort + "/bin/mailerTest.php");
		TestMail.main(new String[0]);
		assertEquals(5, TestMail.sendingCount);
	}
}

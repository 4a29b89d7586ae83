package fax.test.pdf.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import gateway.GatewayStub;

public class TestMailTest {

	@Test(timeout = 60000)
	public void burstOfFiveReachesTheGatewayAndEnds() throws Exception {
		File outbox = Files.createTempDirectory("outbox").toFile();
		HttpServer gateway = GatewayStub.start(0, outbox);
		File body = new File("E:\\testTemp.htm");
		File stats = new File("E:\\testHtmlStats.txt");
		try {
			Files.write(body.toPath(), "<p>burst</p>".getBytes("UTF-8"));
			System.setProperty("mailer.gateway",
					"http://localhost:" + gateway.getAddress().getPort() + "/bin/mailerTest.php");
			TestMail.main(new String[0]);
			assertEquals(5, outbox.list().length);
			String timings = new String(Files.readAllBytes(stats.toPath()), "UTF-8");
			assertTrue(timings, timings.startsWith("Request Time was: ")
					&& timings.contains("Processing took time of"));
		} finally {
			gateway.stop(0);
			body.delete();
			stats.delete();
		}
	}
}

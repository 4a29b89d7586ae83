/*
 * Runs the comm jobs against one local gateway started by GatewayStub on a free port, shared by
 * every test. Before the tests run, it writes a copy of the sample store with gateway.email and
 * gateway.ftp appended, pointing at that gateway, plus a small temporary document. Each test sends
 * through a communicator and then checks the fields the gateway recorded, which it reads through
 * lastRequest. Tests share the outbox and the store, so each test checks only the newest request.
 */
package com.vg.pw.ext.comm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Base64;
import java.util.Properties;

import org.apache.commons.httpclient.HttpClient;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import gateway.GatewayStub;
import unnamed.DocExException;
import unnamed.StoreManager;

/**
 * The comm jobs against the gateway stand-in and the sample store, whose gateways point at it.
 */
public class CommTest {

	/**
	 * The gateway writes one properties file per request here.
	 */
	private static File outbox;
	private static HttpServer gateway;
	private static String gatewayURL;
	private static StoreManager store;
	private static File document;

	@BeforeClass
	public static void startGateway() throws Exception {
		outbox = Files.createTempDirectory("outbox").toFile();
		// Port 0 takes a free port, which the next line reads back from the server's address.
		gateway = GatewayStub.start(0, outbox);
		gatewayURL = "http://localhost:" + gateway.getAddress().getPort();
		File storeFile = File.createTempFile("store", ".properties");
		// The sample is read and written back as ISO-8859-1, the charset Properties.load uses, so
		// its bytes pass through unchanged. The leading newline starts the appended keys on a
		// fresh line. Properties.load keeps the last value of a repeated key, so these lines win
		// over any gateway keys the sample holds.
		String sample = new String(Files.readAllBytes(Paths.get("src/main/resources/store.properties")), "ISO-8859-1");
		Files.write(storeFile.toPath(), (sample + "\ngateway.email=" + gatewayURL + "/email.php\ngateway.ftp="
				+ gatewayURL + "/ftp.php\n").getBytes("ISO-8859-1"));
		store = new StoreManager(storeFile.getPath());
		document = File.createTempFile("sheet", ".pdf");
		// The content only has to round-trip; the tests compare its Base64 form.
		Files.write(document.toPath(), new byte[] { 37, 80, 68, 70, 0, -1, 10 });
	}

	@AfterClass
	public static void stopGateway() {
		gateway.stop(0);
	}

	/**
	 * GatewayStub prefixes each file name with a four-digit zero-padded counter, so sorting the
	 * names puts the newest request last. The stub writes its file before answering, so the file
	 * exists once the send returns. An empty outbox makes the index -1 and throws.
	 */
	private static Properties lastRequest() throws Exception {
		String[] names = outbox.list();
		Arrays.sort(names);
		Properties request = new Properties();
		try (InputStream in = new FileInputStream(new File(outbox, names[names.length - 1]))) {
			request.load(in);
		}
		return request;
	}

	@Test
	public void gatewayCommunicatorPostsItsPayloads() throws Exception {
		PHPGatewayCommunicator comm = new PHPGatewayCommunicator(new HttpClient());
		comm.setGateway(gatewayURL + "/bin/any.php");
		comm.setPayLoad("to", "first@x.example");
		// The record must hold the later value. The stub's Properties also keep the last of a
		// repeated field, so this holds whether the value is replaced or both are posted.
		comm.setPayLoad("to", "a@x.example");
		// The non-ASCII character and the entity check that the content survives ISO-8859-1 form
		// encoding unchanged.
		comm.setPayLoad("content", "<p>&amp; caf\u00e9</p>");
		comm.fireRequest();
		Properties request = lastRequest();
		// The recorded path is the one set on the communicator, not a fixed one.
		assertEquals("/bin/any.php", request.getProperty("request.path"));
		assertEquals("a@x.example", request.getProperty("to"));
		assertEquals("<p>&amp; caf\u00e9</p>", request.getProperty("content"));
	}

	@Test
	public void emailGoesToTheEmailGatewayWithItsFile() throws Exception {
		EmailObject mail = new EmailObject();
		// The split recipients are expected back joined by commas in the single "to" field.
		mail.addRecipient("a@x.example;b@x.example", ";|,|\\|");
		mail.setSubject("Valuation");
		mail.addEmailAttachment(document.getPath(), null, "application/pdf", false);
		new EMailCommunicator(store).sendEmail(mail);
		Properties request = lastRequest();
		assertEquals("/email.php", request.getProperty("request.path"));
		assertEquals("a@x.example,b@x.example", request.getProperty("to"));
		assertEquals("Valuation", request.getProperty("sub"));
		// Attachment fields are numbered from 0, and a null name gives the temporary file's own
		// name.
		assertEquals(document.getName(), request.getProperty("attachment0_name"));
		assertEquals("application/pdf", request.getProperty("attachment0_type"));
		assertEquals(Base64.getEncoder().encodeToString(Files.readAllBytes(document.toPath())),
				request.getProperty("attachment0_content"));
	}

	@Test
	public void faxGoesAsMailToTheFaxAddress() throws Exception {
		FaxCredentials fax = new FaxCredentials();
		fax.setRegisteredEmail("dealer@x.example");
		fax.setRecipientFaxNumber("0201234567");
		fax.setRecipientFaxSeriveProviderPrefix("fax.example");
		fax.setCoverNote("Cover");
		fax.setDocumentToBeFaxed(document.getPath());
		new FaxCommunicator(store).sendDocumentAsFax(fax);
		Properties request = lastRequest();
		// The recipient is the fax number joined to the provider prefix with "@". The subject and
		// the bracketed part of the sender are not set by this test, while the cover note becomes
		// the content.
		assertEquals("0201234567@fax.example", request.getProperty("to"));
		assertEquals("dealer@x.example<fax@mail.example>", request.getProperty("from"));
		assertEquals("Fax POW", request.getProperty("sub"));
		assertEquals("Cover", request.getProperty("content"));
		assertEquals(Base64.getEncoder().encodeToString(Files.readAllBytes(document.toPath())),
				request.getProperty("attachment0_content"));
	}

	@Test
	public void ftpOrderGoesToTheFtpGateway() throws Exception {
		FTPCredentials ftp = new FTPCredentials();
		ftp.setFtpServer("ftp.x.example");
		ftp.setFtpPort("2121");
		ftp.setFtpUserName("dealer");
		ftp.setFtpPassword("secret");
		ftp.setFtpDirectory("/sheets");
		// Only puattachments is set, and "document" is expected as "false", so an unset flag posts
		// as false.
		ftp.setPuAttachments(true);
		new FTPCommunicator(store).doDocumentFTP(ftp, "remote.x.example", "/incoming");
		Properties request = lastRequest();
		assertEquals("/ftp.php", request.getProperty("request.path"));
		// The fields are joined into one string so that a mismatch shows all of them at once; the
		// port is posted as the string given.
		assertEquals("ftp.x.example|2121|dealer|secret|/sheets|false|true|remote.x.example|/incoming",
				String.join("|", request.getProperty("server"), request.getProperty("port"),
						request.getProperty("username"), request.getProperty("password"),
						request.getProperty("directory"), request.getProperty("document"),
						request.getProperty("puattachments"), request.getProperty("remotehost"),
						request.getProperty("destdir")));
	}

	@Test
	public void lookupsFilterByTypeAndReview() throws Exception {
		String viewerId = DocumentUtils.getViewerIdForDocument("D100", store);
		assertArrayEquals(new String[] { "A1", "A2", "A3" }, DocumentUtils.getAttachmentIds(viewerId));
		// Three ids give two titles, so getAttachments leaves one out; a null user context is
		// accepted.
		assertArrayEquals(new String[] { "Front view of 61SND6", "Interior of 61SND6" },
				DocumentUtils.getAttachments(null, store, "document", viewerId));
		// A4 is not among the viewer's ids and A3 is not authorised.
		String[] authorised = { "A1", "A2", "A4" };
		assertArrayEquals(new String[] { "front.txt" },
				DocumentUtils.getAuthAttachmentString(null, store, authorised, "document", false));
		// With the last flag true, a second file name joins the first.
		assertArrayEquals(new String[] { "front.txt", "interior.txt" },
				DocumentUtils.getAuthAttachmentString(null, store, authorised, "document", true));
	}

	@Test
	public void missingAttachedFileOrGatewayFailsTheSend() throws Exception {
		EmailObject mail = new EmailObject();
		// A null pattern keeps the address whole.
		mail.addRecipient("a@x.example", null);
		// This file is never written, so the send must fail before anything reaches the gateway.
		mail.addEmailAttachment(new File(outbox, "missing.pdf").getPath(), null, null, false);
		try {
			new EMailCommunicator(store).sendEmail(mail);
			fail("a missing file ends the send");
		} catch (DocExException e) {
			assertEquals(0x0FFFFFFF, e.getErrorCode());
		}
		int closedPort;
		// Binding port 0 and closing the socket leaves a port number on which nothing listens.
		try (ServerSocket socket = new ServerSocket(0)) {
			closedPort = socket.getLocalPort();
		}
		PHPGatewayCommunicator comm = new PHPGatewayCommunicator(new HttpClient());
		comm.setGateway("http://localhost:" + closedPort + "/email.php");
		try {
			comm.fireRequest();
			fail("a gateway that is down ends the send");
		} catch (IOException e) {
		}
	}
}

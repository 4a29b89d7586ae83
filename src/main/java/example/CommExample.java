/*
 * Runs one pass over the comm library against the store whose path is the first argument. It first
 * reads document D100's name, XML and attachment titles. It then sends the file named by the
 * second argument three ways: as an HTML email, as a fax and as an FTP order. All the
 * communicators are built on the one StoreManager loaded here.
 */
package example;

import java.util.Arrays;

import com.vg.pw.ext.comm.DocumentUtils;
import com.vg.pw.ext.comm.EMailCommunicator;
import com.vg.pw.ext.comm.EmailObject;
import com.vg.pw.ext.comm.FTPCommunicator;
import com.vg.pw.ext.comm.FTPCredentials;
import com.vg.pw.ext.comm.FaxCommunicator;
import com.vg.pw.ext.comm.FaxCredentials;

import unnamed.StoreManager;
import unnamed.UserContext;

/**
 * Example of the comm library. Arguments: the store's path and a file to attach and fax.
 */
public class CommExample {

	public static void main(String[] args) throws Exception {
		StoreManager store = new StoreManager(args[0]);
		// getAttachments takes the viewer id found here, so this lookup must come before it.
		String viewerId = DocumentUtils.getViewerIdForDocument("D100", store);
		System.out.println("Name: " + DocumentUtils.getDocumentName("D100", store));
		System.out.println("XML: " + DocumentUtils.getDocumentXML("D100", store));
		System.out.println("Attachments: " + Arrays.toString(
				DocumentUtils.getAttachments(new UserContext(), store, "document", viewerId)));

		EmailObject mail = new EmailObject();
		// The second argument is a regex alternation of ";", "," and a pipe; the pipe is escaped
		// because a bare one would mean alternation. Here it splits the string into two
		// recipients.
		mail.addRecipient("buyer@mailbox.example;dealer@mailbox.example", ";|,|\\|");
		mail.setSenderMailAddress("no-reply@sender.example", "Back end");
		mail.setSubject("Valuation sheet");
		mail.setEmailContent("<p>The valuation sheet is attached.</p>");
		mail.setMailType(EmailObject.EMAIL_TYPE_HTML);
		// With a null name and type, the attachment takes the last part of the path as its name
		// and "application/octet-stream" as its type.
		mail.addEmailAttachment(args[1], null, null, false);
		new EMailCommunicator(store).sendEmail(mail);

		FaxCredentials fax = new FaxCredentials();
		fax.setRegisteredEmail("dealer@mailbox.example");
		fax.setRecipientFaxNumber("0201234567");
		fax.setRecipientFaxSeriveProviderPrefix("fax.example");
		fax.setCoverNote("Valuation sheet for 61SND6");
		fax.setDocumentToBeFaxed(args[1]);
		System.out.println("Fax sent: " + new FaxCommunicator(store).sendDocumentAsFax(fax));

		FTPCredentials ftp = new FTPCredentials();
		ftp.setFtpServer("ftp.mailbox.example");
		ftp.setFtpPort("21");
		ftp.setFtpUserName("dealer");
		ftp.setFtpPassword("secret");
		ftp.setFtpDirectory("/valuations");
		ftp.setDocument(true);
		// The remote host and directory given here are posted as the remotehost and destdir
		// fields, apart from the server set on the credentials.
		new FTPCommunicator(store).doDocumentFTP(ftp, "ftp.mailbox.example", "/incoming");
	}
}

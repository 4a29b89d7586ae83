/*
 * Sends one email by copying an EmailObject's fields into instance fields. It then sets them as
 * named payload entries on a PHPGatewayCommunicator aimed at the gateway stored under
 * "gateway.email" and fires the request. Attachments get payload keys
 * "attachment<n>_name/_type/_content" plus a few per-kind extras. One counter numbers them across
 * the whole message. Any failure, from the store, the file system or the request, is logged and
 * rethrown as DocExException.
 */
package com.vg.pw.ext.comm;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;

import org.apache.commons.httpclient.HttpClient;

import unnamed.DocExException;
import unnamed.DocexLogger;
import unnamed.StoreManager;
import unnamed.UserContext;

public class EMailCommunicator {
	private DocexLogger logger;
	private String recipientMailAddresses;
	private String ccMailAddresses;
	private String bccMailAddresses;
	private String paramToAddresses;
	private String fromEmailId;
	private String documentToBeMailed;
	private String emailBody;
	private boolean includeAttachments;
	private StoreManager storeManager;
	private UserContext userContext;
	private String subject;
	private String emailType;
	private List<EmailAttachment> attachmentList;
	private static final String INCLUDE_ATTACHMENTS = "INC_ATTS";

	public EMailCommunicator(StoreManager storeManager) {
		logger = new DocexLogger(this.getClass());
		this.storeManager = storeManager;
	}

	/**
	 * Posts the message to the current email gateway. Any failure is wrapped in a DocExException
	 * with code 0x0FFFFFFF.
	 */
	public void sendEmail(EmailObject emailObject) throws DocExException {
		// The fields are overwritten on every call, so an instance keeps the values of its latest
		// send; concurrent calls on one instance would share them.
		try {
			this.recipientMailAddresses = getRecipientCSV(emailObject.getReciepients());
			this.ccMailAddresses = getRecipientCSV(emailObject.getCcList());
			this.bccMailAddresses = getRecipientCSV(emailObject.getBlindCarbonCopyList());
			this.fromEmailId = emailObject.getSenderMailAddress();
			this.subject = emailObject.getSubject();
			this.emailBody = emailObject.getEmailContent();
			this.emailType = emailObject.getMailType();
			this.includeAttachments = emailObject.isIncludeAttachments();
			this.userContext = emailObject.getUserContext();
			this.attachmentList = emailObject.getAttachmentList();

			// A new communicator and HttpClient are built for each send, so payload entries never
			// carry over between messages.
			PHPGatewayCommunicator comm = new PHPGatewayCommunicator(new HttpClient());
			comm.setGateway(DocumentUtils.getCurrentEmailGateway(this.storeManager));
			comm.setPayLoad("from", this.fromEmailId);
			comm.setPayLoad("to", this.recipientMailAddresses);
			comm.setPayLoad("cc", this.ccMailAddresses);
			comm.setPayLoad("bcc", this.bccMailAddresses);
			comm.setPayLoad("replyto", emailObject.getReplyToMailAddress());
			comm.setPayLoad("sub", this.subject);
			comm.setPayLoad("content", this.emailBody);
			comm.setPayLoad("mailtype", this.emailType);
			comm.setPayLoad(INCLUDE_ATTACHMENTS, String.valueOf(this.includeAttachments));
			// count is the next free attachment number across all entries. For example, a file,
			// then a document with two stored attachments, yields attachment0, then attachment1
			// for the XML and attachment2 and attachment3 for its attachments.
			int count = 0;
			for (EmailAttachment attachment : this.attachmentList) {
				// key is taken before setAttachmentPayLoad advances count, so the extra keys below
				// share the number of the entry just written.
				String key = "attachment" + count;
				// A file path takes precedence over the attachment type. The file is read whole
				// and sent as Base64 text.
				if (attachment.getFilePath() != null) {
					byte[] file = Files.readAllBytes(new File(attachment.getFilePath()).toPath());
					count = setAttachmentPayLoad(comm, count, attachment.getFileName(),
							attachment.getFileMIMEType(), Base64.getEncoder().encodeToString(file));
					comm.setPayLoad(key + "_mimekey", attachment.getMimeKey());
					comm.setPayLoad(key + "_inline", String.valueOf(attachment.isInlineMail()));
				} else if (EmailAttachment.ATTACHMENT_TYPE_GENERIC_FILE.equals(attachment.getAttachmentType())) {
					count = setAttachmentPayLoad(comm, count, attachment.getAttachmentName(),
							"application/octet-stream", attachment.getAttachmentContent());
					comm.setPayLoad(key + "_encoded", String.valueOf(attachment.isEncodedAttachment()));
				} else {
					String documentId = attachment.getAttachmentName();
					count = setAttachmentPayLoad(comm, count, documentId, "text/xml",
							DocumentUtils.getDocumentXML(documentId, this.storeManager));
					if (attachment.isIncludeDocumentAttachments()) {
						String viewerId = DocumentUtils.getViewerIdForDocument(documentId, this.storeManager);
						for (String content : DocumentUtils.getAttachments(this.userContext,
								this.storeManager, "document", viewerId)) {
							// The generated name uses count before it is advanced. For documentId
							// "D" at count 2, the name is "D_attachment2".
							count = setAttachmentPayLoad(comm, count, documentId + "_attachment" + count,
									"application/octet-stream", content);
						}
					}
				}
			}
			// The request is sent only after every attachment was read; an error earlier means
			// nothing is sent.
			comm.fireRequest();
		} catch (final Exception e) {
			this.logger.isErrorEnabled("Failed to send email", e);
			throw new DocExException(0x0FFFFFFF, "Failed to send Email", e);
		}
	}

	/**
	 * Sets the name, MIME type and content of the attachment numbered index and returns the next
	 * number.
	 */
	private int setAttachmentPayLoad(PHPGatewayCommunicator comm, int index, String name,
			String mimeType, String content) {
		comm.setPayLoad("attachment" + index + "_name", name);
		comm.setPayLoad("attachment" + index + "_type", mimeType);
		comm.setPayLoad("attachment" + index + "_content", content);
		// Returning index + 1 lets callers chain numbering: setting attachment 3 returns 4.
		return index + 1;
	}

	private String getRecipientCSV(List<String> recipients) {

		// An empty list yields an empty string; a null list throws inside String.join, and
		// sendEmail wraps that exception.
		return String.join(",", recipients);
	}

}

package com.vg.pw.ext.comm;

import unnamed.DocExException;

public class EmailAttachment {

	/**
	 * Expected values of attachmentType. A PWDocument attachment is looked up by type and name, so
	 * its content may be null.
	 */
	public static final String ATTACHMENT_TYPE_DOCUMENT = "PWDocument";

	/**
	 * A GenericFile attachment has no document behind it, so its content must be supplied.
	 */
	public static final String ATTACHMENT_TYPE_GENERIC_FILE = "GenericFile";

	private String attachmentType;
	private String attachmentName;
	private String attachmentContent;
	private boolean isEncodedAttachment;
	/**
	 * The constructor does not set this, so it stays false until the setter is called.
	 */
	private boolean includeDocumentAttachments;
	/**
	 * A file attachment is read from filePath when the mail is sent.
	 */
	private String filePath;
	private String fileName;
	private String fileMIMEType;
	private String mimeKey;
	private boolean inlineMail;

	public boolean isIncludeDocumentAttachments() {
		return includeDocumentAttachments;
	}

	public void setIncludeDocumentAttachments(
			boolean includeDocumentAttachments) {
		this.includeDocumentAttachments = includeDocumentAttachments;
	}

	/**
	 * Construct the Email attachment object
	 * 
	 * @param attachmentType
	 *            PWDocument/GenericFile
	 * @param attachmentName
	 *            name of the attachment
	 * @param attachmentContent
	 *            - content of the attachment : Null for PWDocument attachment,
	 *            need content for generic files
	 * @param isEncodedAttachment
	 *            - whether the content is encoded or not (false in case of
	 *            plain text or binary, true for encoded text like base64 or
	 *            uuencode)
	 *
	 */
	public EmailAttachment(String attachmentType, String attachmentName,
			String attachmentContent, boolean isEncodedAttachment)
			throws DocExException {

		// Every argument is stored as passed. Nothing here checks the type against the two
		// constants or rejects a null name or content.
		this.attachmentType = attachmentType;
		this.attachmentName = attachmentName;
		this.attachmentContent = attachmentContent;
		this.isEncodedAttachment = isEncodedAttachment;
	}

	public EmailAttachment() {
	}

	/**
	 * Construct a file attachment
	 * 
	 * @param filePath
	 *            path of the file to attach
	 * @param fileName
	 *            name the attachment goes by
	 * @param fileMIMEType
	 *            MIME type of the file
	 */
	public EmailAttachment(String filePath, String fileName, String fileMIMEType) {
		this.filePath = filePath;
		this.fileName = fileName;
		this.fileMIMEType = fileMIMEType;
	}

	public String getAttachmentType() {
		return attachmentType;
	}

	public void setAttachmentType(String attachmentType) {
		this.attachmentType = attachmentType;
	}

	public String getAttachmentName() {
		return attachmentName;
	}

	public void setAttachmentName(String attachmentName) {
		this.attachmentName = attachmentName;
	}

	public String getAttachmentContent() {
		return attachmentContent;
	}

	public void setAttachmentContent(String attachmentContent) {
		this.attachmentContent = attachmentContent;
	}

	public boolean isEncodedAttachment() {
		return isEncodedAttachment;
	}

	public void setEncodedAttachment(boolean isEncodedAttachment) {
		this.isEncodedAttachment = isEncodedAttachment;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getFileMIMEType() {
		return fileMIMEType;
	}

	public void setFileMIMEType(String fileMIMEType) {
		this.fileMIMEType = fileMIMEType;
	}

	public String getMimeKey() {
		return mimeKey;
	}

	public void setMimeKey(String mimeKey) {
		this.mimeKey = mimeKey;
	}

	public boolean isInlineMail() {
		return inlineMail;
	}

	public void setInlineMail(boolean inlineMail) {
		this.inlineMail = inlineMail;
	}

}

package com.vg.pw.ext.comm;

import java.util.List;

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

	}

	public void sendEmail(EmailObject emailObject) throws DocExException {

	}

	private String getRecipientCSV(List<String> recipients) {

		return null;
	}

}

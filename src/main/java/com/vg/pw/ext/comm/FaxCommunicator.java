/*
 * Sends a document as a fax by mailing it to an address at the fax provider. sendDocumentAsFax
 * builds an EmailObject from FaxCredentials and hands it to EMailCommunicator. It returns true
 * when sending completes and otherwise throws DocExException.
 */
package com.vg.pw.ext.comm;

import unnamed.DocExException;
import unnamed.DocexLogger;
import unnamed.StoreManager;

public class FaxCommunicator {
	private DocexLogger logger;
	private StoreManager storeManager;
	
	public FaxCommunicator(final StoreManager _StoreManager){
		this.logger = new DocexLogger(this.getClass());
		this.storeManager = _StoreManager;
	}
	
	
	public boolean sendDocumentAsFax(FaxCredentials faxCredentials) throws DocExException
    {
		//send an email to from the user email pow  to  the fax number of the recipient email
		
		String userEmailId = faxCredentials.getRegisteredEmail();
		try {
			this.logger.isInfoEnabled("Creating attachments list");
	        EmailAttachment attachment = new EmailAttachment(faxCredentials.getDocumentToBeFaxed(), faxCredentials.getDocumentToBeFaxed(), "application/octet-stream");
		//create a mailcommuicator and send the valuesheet attached to the Fax receiver
	        
	       EmailObject emobject = new EmailObject();
	       
	        
	        String faxNumber = faxCredentials.getRecipientFaxNumber();
	        // The regex splits on ";", "," or "|". getRecipientFaxNumber appends "@" and the
	        // prefix once at the end, so only the last piece carries that suffix.
	        emobject.addRecipient(faxNumber, ";|,|\\|");
	        emobject.setSenderMailAddress("fax@mail.example",userEmailId);
	        emobject.setReplyToMailAddress(userEmailId);
	        emobject.setSubject("Fax POW");
	        emobject.addAttachment(attachment);
	        emobject.setEmailContent(faxCredentials.getCoverNote());
	        emobject.setMailType(EmailObject.EMAIL_TYPE_XML);
	        EMailCommunicator sender = new EMailCommunicator(this.storeManager);
	        
	        sender.sendEmail(emobject);
	       
	    } catch (final Exception e) {
	    	this.logger.isErrorEnabled("Failed to order print", e);
	        throw new DocExException(0x0FFFFFFF, "Failed to send Fax",e);
	    }
		return true;
    }
}

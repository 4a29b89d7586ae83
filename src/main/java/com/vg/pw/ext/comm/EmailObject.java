/*
 * Holds the parts of one outgoing mail: body, subject, sender, reply-to, mail type, three address
 * lists and a list of attachments. The add methods for recipients, CC and BCC pass their input to
 * setCSVtoList, which splits it into a fresh list, and then append that list to the target list.
 * addEmailAttachment fills in an EmailAttachment, giving it a default MIME type, a file name and a
 * key, and then appends it through addAttachment. The getters return the live lists, so changes a
 * caller makes to them change this mail.
 */
package com.vg.pw.ext.comm;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import unnamed.DocExException;
import unnamed.DocexLogger;
import unnamed.UserContext;

public class EmailObject {
	
	  public static final String EMAIL_TYPE_HTML = "html";
	  public static final String EMAIL_TYPE_XML = "xml";
	  public static final String EMAIL_TYPE_PLAIN="normal";
	  /**
	   * Starts as an empty string, so getEmailContent gives "" rather than null until a value is
	   * set.
	   */
	  private String emailContent = new String();
	  private List<String> recipientList = new ArrayList<String>();
	  private List<String> carbonCopyList = new ArrayList<String>();
	  private List<String> blindCarbonCopyList = new ArrayList<String>();
	  private List<EmailAttachment> attachmentList = new ArrayList<EmailAttachment>(); //holds the list of EmailAttachment objects to be attached with mail
	  private UserContext userContext;
	  private DocexLogger logger = new DocexLogger(this.getClass());
	  private String subject;
	  private String senderMailAddress;
	  private String replyToMailAddress;
	  private String mailType;
	  private boolean includeAttachments;
	
	
	  /**
	   * Returns the list itself, not a copy; adding to it adds BCC addresses to this mail.
	   */
	  public List<String> getBlindCarbonCopyList() {
		  
		  return blindCarbonCopyList;
	  }



	  public List<String> getCcList() {
		 
		  return carbonCopyList;
	  }






	  public String getMailType() {
		  return mailType;
	  }
	  
	  /**
	   * Any string is stored; nothing checks it against the three EMAIL_TYPE constants.
	   */
	  public void setMailType(String mailtype) {
		  
		  this.mailType = mailtype;
	  }


	  public String getSubject() {
		return subject;
	}


	public void setSubject(String subject) {
		this.subject = subject;
	}


	/**
	   * Getter for administrative Information
	   *
	   * @return
	   */
	  public UserContext getUserContext() {
	    return userContext;
	  }
	
	
	  /**
	   * Setter for Administrative Information
	   *
	   * @param _UserContext
	   */
	  public void setUserContext(final UserContext _UserContext) {
	    this.userContext = _UserContext;
	  }

	 /**
	 * @return the attachmentList
	 */
	public List<EmailAttachment> getAttachmentList() {
		return this.attachmentList;
	  }


	/**
	 * @param attachmentList the attachmentList to set
	 */
	public void setAttachmentList(List<EmailAttachment> attachmentList) {
		this.attachmentList = attachmentList;
	}


	/**
	 * @return the emailContent
	 */
	public String getEmailContent() {
		return this.emailContent;
	}


	/**
	 * @param emailContent the emailContent to set
	 */
	public void setEmailContent(String emailContent) {
		this.emailContent = emailContent;
	}


	public List<String> getReciepients() {
		return this.recipientList;
	  }


	/**
	 * Appends without removing duplicates: "a@x;b@y" with separator ";" adds two entries. If
	 * mailAddresses is null, DocExException is thrown and the list is left unchanged.
	 */
	public void addRecipient(final String mailAddresses, final String separators) throws DocExException {
		List<String> mailAddressList = new ArrayList<String>();
		this.setCSVtoList(mailAddresses, separators, mailAddressList);
	    this.recipientList.addAll(mailAddressList);
		    
	}
	
	public void addCcRecipients(final String mailAddresses, final String separators) throws DocExException {
		List<String> mailAddressList = new ArrayList<String>();
		this.setCSVtoList(mailAddresses, separators, mailAddressList);
		this.carbonCopyList.addAll(mailAddressList);
	}
	
	public void addBccRecipients(final String mailAddresses, final String separators) throws DocExException {
		List<String> mailAddressList = new ArrayList<String>();	
		this.setCSVtoList(mailAddresses, separators, mailAddressList);
		this.blindCarbonCopyList.addAll(mailAddressList);
		    
	}
	
	/**
	 * Splits the addresses on the separator pattern and puts them into the given list.
	 */
	private void setCSVtoList(final String mailAddresses, final String separators,
			final List<String> mailAddressList) throws DocExException {
		// Rejected before split is called, which would otherwise throw NullPointerException.
		if (mailAddresses == null) {
	      throw new DocExException(0x0FFFFFFF, "Null Recipients Not Allowed.");
	    } else 
	    {
	      Collection<String> mailAddressCollection;
	      // Separators is a regular expression for String.split, with no trimming: "a@x, b@y"
	      // split on "," gives "a@x" and " b@y". Trailing empty pieces are dropped, but "a;;b" on
	      // ";" keeps an empty middle entry.
	      if (separators != null)
	      {
	        mailAddressCollection = Arrays.asList(mailAddresses.split(separators));
	      } 
	      else 
	      {
	        // With no separator, the whole string becomes a single address.
	        mailAddressCollection = new ArrayList<String>();
	        mailAddressCollection.add(mailAddresses);
	      }
	      // Clears the output list so that it holds only this call's addresses.
	      mailAddressList.clear();
	      mailAddressList.addAll(mailAddressCollection);
	    }
	}


	/**
	 * @return the senderMailAddress
	 */
	public String getSenderMailAddress() {
		return this.senderMailAddress;
	}


	
	/**
	 * @param senderMailAddress the senderMailAddress to set
	 */
	public void setSenderMailAddress(final String senderMailAddress, final String userFrom) {
		// A null or empty display name is skipped. "Jo" and "a@x" give "Jo<a@x>".
		if (userFrom != null && !"".equals(userFrom)) {
		    this.senderMailAddress = userFrom + '<' + senderMailAddress + '>';
		  } else {
		    this.senderMailAddress = senderMailAddress;
		  }

	}



	public boolean isIncludeAttachments() {
		return this.includeAttachments;
	  }


	/**
	 * @param _Attach the includeAttachments to set
	 */
	public void setIncludeAttachments(final boolean _Attach) {
		this.includeAttachments = _Attach;
	}

	/**
	 * @return the replyToMailAddress
	 */
	public String getReplyToMailAddress() {
		return this.replyToMailAddress;
	}


	/**
	 * @param replyToMailAddress the replyToMailAddress to set
	 */
	public void setReplyToMailAddress(final String replyToMailAddress) {
		this.replyToMailAddress = replyToMailAddress;
	}

	/**
	 * @param emattach the emailattachment object
	 * @return the index of the attached email object
	 */
	public int addAttachment(final EmailAttachment emattach) {
		
		this.attachmentList.add(emattach);
		// indexOf returns the first equal entry, so adding an attachment already in the list
		// returns the index of its earlier entry.
		return this.attachmentList.indexOf(emattach);
	}

	public void removeAttachment(final int index)
	{
		// Later attachments shift down by one, so indexes returned earlier move; an index outside
		// the list throws IndexOutOfBoundsException.
		this.attachmentList.remove(index);
	}



	public void addEmailAttachment(final String pAttachFilePath, final String pAttachmentName, final String pFileMimeType, final boolean inlinemail) throws DocExException  
	{
		EmailAttachment emat = new EmailAttachment();
		emat.setFilePath(pAttachFilePath);
		// Null falls back to a generic binary type, but an empty string is rejected.
		if (pFileMimeType == null) {
			emat.setFileMIMEType("application/octet-stream");
		} else if ("".equals(pFileMimeType)) {
			throw new DocExException(0x1FFFFFFF,"File MimeType Value Can't be Empty.");
		} else {
	    	emat.setFileMIMEType(pFileMimeType);
		}
		if(pAttachmentName != null)
		{
			emat.setFileName(pAttachmentName);
		}else
		{
			// Uses the last path element as the name: "/tmp/a.pdf" gives "a.pdf".
			File _attach = new File(pAttachFilePath);
			emat.setFileName(_attach.getName());
		}
		// The key uses the list size before the add, so the first attachment gets "<mimekey0>" and
		// the second "<mimekey1>".
		String mimeKey = "<mimekey"+ this.attachmentList.size() + ">";
		emat.setMimeKey(mimeKey);
		emat.setInlineMail(inlinemail);
			 
		//Finally add it to the list			
		this.addAttachment(emat);
	}
	
}

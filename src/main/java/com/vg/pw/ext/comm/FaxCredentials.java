/*
 * Holds the data for one fax order: sender email, cover note, the document and the recipient
 * number with its provider suffix. The stored fields are set separately and combined only when
 * getRecipientFaxNumber builds the delivery address.
 */
package com.vg.pw.ext.comm;

public class FaxCredentials {
	private String registeredEmail;
	private String recipientFaxNumber;
	private String coverNote;
	private String documentToBeFaxed;
	private String recipientFaxSeriveProviderPrefix;
	public String getRecipientFaxSeriveProviderPrefix() {
		return recipientFaxSeriveProviderPrefix;
	}
	public void setRecipientFaxSeriveProviderPrefix(
			String recipientFaxSeriveProviderPrefix) {
		this.recipientFaxSeriveProviderPrefix = recipientFaxSeriveProviderPrefix;
	}
	public String getDocumentToBeFaxed() {
		return documentToBeFaxed;
	}
	public void setDocumentToBeFaxed(String documentToBeFaxed) {
		this.documentToBeFaxed = documentToBeFaxed;
	}
	
	public String getRegisteredEmail() {
		return registeredEmail;
	}
	public void setRegisteredEmail(String registeredEmail) {
		this.registeredEmail = registeredEmail;
	}
	public String getRecipientFaxNumber() {
		return recipientFaxNumber + "@" + this.recipientFaxSeriveProviderPrefix;
	}
	public void setRecipientFaxNumber(String toFaxNumber) {
		this.recipientFaxNumber = toFaxNumber;
	}
	public String getCoverNote() {
		return coverNote;
	}
	public void setCoverNote(String coverNote) {
		this.coverNote = coverNote;
	}

}

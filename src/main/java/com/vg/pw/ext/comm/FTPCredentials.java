package com.vg.pw.ext.comm;

import unnamed.UserContext;

/**
 * Plain holder of FTP connection settings. Nothing here validates or combines the values.
 */
public class FTPCredentials {

	private String ftpServer;
	private String ftpUserName;
	/**
	 * The password is held as a String and returned unchanged by its getter.
	 */
	private String ftpPassword;
	private String ftpDirectory;
	/**
	 * The port is kept as a String and is neither parsed nor range-checked here.
	 */
	private String ftpPort;
	private UserContext userContext;
	/**
	 * The accessors are isDocument/setDocument, so under the JavaBeans convention the property is
	 * named "document". puAttachments is exposed the same way.
	 */
	private boolean isDocument;
	private boolean puAttachments;
	

	public boolean isPuAttachments() {
		return puAttachments;
	}
	public void setPuAttachments(boolean puAttachments) {
		this.puAttachments = puAttachments;
	}
	/**
	 * @return the ftpPort
	 */
	public String getFtpPort() {
		return ftpPort;
	}
	/**
	 * @param ftpPort the ftpPort to set
	 */
	public void setFtpPort(String ftpPort) {
		this.ftpPort = ftpPort;
	}
	/**
	 * @return the userContext
	 */
	public UserContext getUserContext() {
		return userContext;
	}
	/**
	 * @param userContext the userContext to set
	 */
	public void setUserContext(final UserContext userContext) {
		this.userContext = userContext;
	}
	
	
	  /**
	 * @return the isDocument
	 */
	public boolean isDocument() {
		return isDocument;
	}
	/**
	 * @param isDocument the isDocument to set
	 */
	public void setDocument(boolean isDocument) {
		this.isDocument = isDocument;
	}
	/**
	   * @return ftpUserName
	   */
	
	
	public String getFtpUserName() {
		return ftpUserName;
	}
	/**
	 * @param ftpUserName the ftpUserName to set
	 */
	public void setFtpUserName(String ftpUserName) {
		this.ftpUserName = ftpUserName;
	}
	/**
	 * @return the ftpPassword
	 */
	public String getFtpPassword() {
		return ftpPassword;
	}
	/**
	 * @param ftpPassword the ftpPassword to set
	 */
	public void setFtpPassword(String ftpPassword) {
		this.ftpPassword = ftpPassword;
	}
	/**
	 * @return the ftpServer
	 */
	public String getFtpServer() {
		return ftpServer;
	}
	/**
	 * @param ftpServer the ftpServer to set
	 */
	public void setFtpServer(String ftpServer) {
		this.ftpServer = ftpServer;
	}
	/**
	 * @return the ftpDirectory
	 */
	public String getFtpDirectory() {
		return ftpDirectory;
	}
	/**
	 * @param ftpDirectory the ftpDirectory to set
	 */
	public void setFtpDirectory(String ftpDirectory) {
		this.ftpDirectory = ftpDirectory;
	}
}

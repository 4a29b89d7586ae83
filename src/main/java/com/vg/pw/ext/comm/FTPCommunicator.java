/*
 * Orders an FTP transfer through an HTTP gateway. doDocumentFTP points a PHPGatewayCommunicator at
 * the gateway URL that DocumentUtils looks up from the stored StoreManager. It loads the
 * credential fields, the remote host and the destination directory as form fields, then posts
 * them.
 */
package com.vg.pw.ext.comm;

import org.apache.commons.httpclient.HttpClient;

import unnamed.DocExException;
import unnamed.DocexLogger;
import unnamed.StoreManager;

/**
 * Keeps the store manager given at construction and creates its own logger. The FTP gateway
 * makes the transfer; this class hands it the order.
 */
public class FTPCommunicator {

	private DocexLogger logger;

	private StoreManager storeManager;

	public FTPCommunicator(StoreManager storeManager) {
		logger = new DocexLogger(this.getClass());
		this.storeManager = storeManager;
	}

	public void doDocumentFTP(FTPCredentials ftpCredentials, String remoteHost,
			String destDir) throws DocExException {
		try {
			PHPGatewayCommunicator comm = new PHPGatewayCommunicator(new HttpClient());
			comm.setGateway(DocumentUtils.getCurrentFTPGateway(this.storeManager));
			comm.setPayLoad("server", ftpCredentials.getFtpServer());
			comm.setPayLoad("port", ftpCredentials.getFtpPort());
			comm.setPayLoad("username", ftpCredentials.getFtpUserName());
			comm.setPayLoad("password", ftpCredentials.getFtpPassword());
			comm.setPayLoad("directory", ftpCredentials.getFtpDirectory());
			// Booleans are sent as the text "true" or "false".
			comm.setPayLoad("document", String.valueOf(ftpCredentials.isDocument()));
			comm.setPayLoad("puattachments", String.valueOf(ftpCredentials.isPuAttachments()));
			comm.setPayLoad("remotehost", remoteHost);
			comm.setPayLoad("destdir", destDir);
			comm.fireRequest();
		} catch (final Exception e) {
			this.logger.isErrorEnabled("Failed to order FTP", e);
			throw new DocExException(0x0FFFFFFF, "Failed to FTP Document", e);
		}
	}

}

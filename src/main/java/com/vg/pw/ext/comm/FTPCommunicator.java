package com.vg.pw.ext.comm;

import unnamed.DocExException;
import unnamed.DocexLogger;
import unnamed.StoreManager;

/**
 * Keeps the store manager given at construction and creates its own logger.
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
	}

}

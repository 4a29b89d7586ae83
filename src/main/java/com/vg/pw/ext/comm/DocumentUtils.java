package com.vg.pw.ext.comm;

import unnamed.DocExException;
import unnamed.DocexLogger;
import unnamed.StoreManager;
import unnamed.UserContext;

/**
 * Holds only static helpers; the private constructor keeps the class from being instantiated, and
 * being final stops subclasses from adding instances.
 */
public final class DocumentUtils {

	private static DocexLogger logger;

	private DocumentUtils() {
	}

	public static String getViewerIdForDocument(String documentId,
			StoreManager storeManager) throws DocExException {
		return null;
	}

	public static String getViewerIdForConsignment(String consignmentId,
			StoreManager storeManager) throws DocExException {
		return null;
	}

	public static String[] getAttachmentIds(String viewerId)
			throws DocExException {
		return null;
	}

	public static String[] getAuthAttachmentString(UserContext userContext,
			StoreManager storeManager, String[] authAttachments,
			String documentType, boolean includeUnreviewedAttachments)
			throws DocExException {

		return null;
	}

	public static String getDocumentXML(String docId, StoreManager storeManager)
			throws DocExException {
		return null;
	}

	public static String getConsignmentXML(String consignmentId,
			StoreManager storeManager) throws DocExException {
		return null;
	}

	/**
	 * Get the content of the attachments for the given document/consignment.
	 * 
	 * @param docType
	 *            "document"/"consignment"
	 */
	public static String[] getAttachments(UserContext userContext,
			StoreManager storeManager, String docType, String viewID)
			throws DocExException {

		return null;
	}

	public static String getCurrentFaxGateway(StoreManager storeManager)
			throws DocExException {
		return null;
	}

	public static String getCurrentEmailGateway(StoreManager storeManager)
			throws DocExException {
		return null;
	}

	public static String getCurrentFTPGateway(StoreManager storeManager)
			throws DocExException {
		return null;
	}

	public static String getDocumentName(String id, StoreManager storeManager)
			throws DocExException {
		return null;
	}

	public static String getConsignmentName(String consignmentId,
			StoreManager storeManager) throws DocExException {
		return null;
	}

}

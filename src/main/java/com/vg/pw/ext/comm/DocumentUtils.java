/*
 * Reads document, consignment, attachment and gateway values from a StoreManager under
 * dot-separated keys, such as "document.<id>.viewer" or "gateway.email". Almost every lookup goes
 * through getStoreValue, which turns a missing key into a DocExException, so callers get either a
 * value or an exception. Attachment helpers split a viewer value into ids with getAttachmentIds.
 * For each id they keep the entries whose stored type matches and collect one more field of each
 * kept entry.
 */
package com.vg.pw.ext.comm;

import java.util.ArrayList;
import java.util.List;

import unnamed.DocExException;
import unnamed.DocexLogger;
import unnamed.StoreManager;
import unnamed.UserContext;

public final class DocumentUtils {

	private static DocexLogger logger;

	private DocumentUtils() {
	}

	public static String getViewerIdForDocument(String documentId,
			StoreManager storeManager) throws DocExException {
		// For documentId "42" the key read is "document.42.viewer"; the value is what
		// getAttachments later splits into attachment ids.
		return getStoreValue(storeManager, "document." + documentId + ".viewer");
	}

	public static String getViewerIdForConsignment(String consignmentId,
			StoreManager storeManager) throws DocExException {
		return getStoreValue(storeManager, "consignment." + consignmentId + ".viewer");
	}

	public static String[] getAttachmentIds(String viewerId)
			throws DocExException {
		// String.split drops trailing empty pieces, so "a,b," gives [a, b], while "a,,b" keeps an
		// empty id in the middle and "" gives one empty id; no trimming is done, so " b" stays
		// with its space.
		return viewerId.split(",");
	}

	public static String[] getAuthAttachmentString(UserContext userContext,
			StoreManager storeManager, String[] authAttachments,
			String documentType, boolean includeUnreviewedAttachments)
			throws DocExException {
		List<String> names = new ArrayList<String>();
		for (String attachmentId : authAttachments) {
			// The type is read with getStoreValue, so an id with no type entry throws. The
			// reviewed flag is read with getProperty, so a missing flag counts as false. When
			// includeUnreviewedAttachments is true, the flag is not read at all.
			if (documentType.equals(getStoreValue(storeManager, "attachment." + attachmentId + ".type"))
					&& (includeUnreviewedAttachments || Boolean.parseBoolean(storeManager
							.getProperty("attachment." + attachmentId + ".reviewed")))) {
				// The name is read only for ids that passed both checks, so a missing name throws
				// only for a matching attachment.
				names.add(getStoreValue(storeManager, "attachment." + attachmentId + ".name"));
			}
		}
		// The names keep the order of authAttachments; if nothing matches, the result is an empty
		// array.
		return names.toArray(new String[names.size()]);
	}

	public static String getDocumentXML(String docId, StoreManager storeManager)
			throws DocExException {
		return getStoreValue(storeManager, "document." + docId + ".xml");
	}

	public static String getConsignmentXML(String consignmentId,
			StoreManager storeManager) throws DocExException {
		return getStoreValue(storeManager, "consignment." + consignmentId + ".xml");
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
		List<String> contents = new ArrayList<String>();
		for (String attachmentId : getAttachmentIds(viewID)) {
			// Every id must have a type entry, even ones that end up skipped; the content entry is
			// read only for ids whose type equals docType.
			if (docType.equals(getStoreValue(storeManager, "attachment." + attachmentId + ".type"))) {
				contents.add(getStoreValue(storeManager, "attachment." + attachmentId + ".content"));
			}
		}
		return contents.toArray(new String[contents.size()]);
	}

	public static String getCurrentFaxGateway(StoreManager storeManager)
			throws DocExException {
		return getStoreValue(storeManager, "gateway.fax");
	}

	public static String getCurrentEmailGateway(StoreManager storeManager)
			throws DocExException {
		return getStoreValue(storeManager, "gateway.email");
	}

	public static String getCurrentFTPGateway(StoreManager storeManager)
			throws DocExException {
		return getStoreValue(storeManager, "gateway.ftp");
	}

	public static String getDocumentName(String id, StoreManager storeManager)
			throws DocExException {
		return getStoreValue(storeManager, "document." + id + ".name");
	}

	public static String getConsignmentName(String consignmentId,
			StoreManager storeManager) throws DocExException {
		return getStoreValue(storeManager, "consignment." + consignmentId + ".name");
	}

	/**
	 * Reads one entry of the store; an entry that is not there is an error.
	 */
	private static String getStoreValue(StoreManager storeManager, String key)
			throws DocExException {
		String value = storeManager.getProperty(key);
		// Only a missing key (null) throws; any stored string, whatever its value, is returned
		// unchanged.
		if (value == null) {
			throw new DocExException(0x0FFFFFFF, "Nothing in the store under " + key);
		}
		return value;
	}

}

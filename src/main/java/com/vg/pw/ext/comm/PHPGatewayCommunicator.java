/*
 * Posts named form fields to a gateway URL over HTTP. Callers set the URL with setGateway, add
 * fields with setPayLoad, then call fireRequest, which sends all stored fields in one POST. An
 * IOException is thrown when the server answers 500.
 */
package com.vg.pw.ext.comm;

import java.io.IOException;
import java.util.HashMap;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.NameValuePair;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.lang.StringUtils;

public class PHPGatewayCommunicator {
	private String gateway;
	private HttpClient gatewayCommunicatorClient = null;
	/**
	 * Keyed by field name, so setting the same name twice keeps only the last value.
	 */
	private HashMap<String, NameValuePair> postData = new HashMap<String, NameValuePair>();
	public PHPGatewayCommunicator(HttpClient client){
		this.gatewayCommunicatorClient = client;
	}
	public boolean setGateway(final String gateway){
		this.gateway = gateway;
		return true;
	}
	public void setPayLoad(final String payloadName,final String payloadValue){
		// PostMethod refuses a null value, so a value that is not set goes as an empty field.
		NameValuePair value = new NameValuePair(payloadName, StringUtils.defaultString(payloadValue));
		this.postData.put(payloadName, value);
	}
	public boolean fireRequest() throws IOException{
		this.gatewayCommunicatorClient.getParams().setParameter("Content-Type",
				"text/html");
		PostMethod httpMethod = new PostMethod(this.gateway);
		String serverURL = "http://docex-host.example";
		String refererHeader = serverURL + "/"+ "docex";
		httpMethod.addRequestHeader("Referer", refererHeader);
		// Fields come out in HashMap order, so the order of parameters in the POST is not fixed.
		int postArraySize = this.postData.size();
		String[] keys = new String[postArraySize];
		this.postData.keySet().toArray(keys);
		for(int i = 0;i < postArraySize;i++){
			httpMethod.addParameter(this.postData.get(keys[i]));
		}
		String responseString = null;
		int httpstatus = -1;
		try {
			httpstatus = this.gatewayCommunicatorClient.executeMethod(httpMethod);
			responseString = new String(httpMethod.getResponseBody());
			System.out.println("Response : " + responseString);
			// Only status 500 raises an error; any other status, 404 included, returns normally.
			if (httpstatus == HttpStatus.SC_INTERNAL_SERVER_ERROR) {
				System.out.println("Exception" + responseString);
				throw new IOException("500");
			}
		} finally {
			// Runs on success and on exception, so the connection goes back to the client either
			// way.
			httpMethod.releaseConnection();
		}
		return true;
	}
}

/*
 * Sends one mail request per thread through PHPGatewayCommunicator. The constructor fills in the
 * gateway address and the payload fields, and run fires the request and then reports back to
 * TestMail's static counters. The static instance counter is shared by every FireThread and
 * numbers each mail's subject.
 */
package fax.test.pdf.mail;

import com.vg.pw.ext.comm.PHPGatewayCommunicator;

import java.io.IOException;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.lang.exception.ExceptionUtils;

public class FireThread extends Thread {
	private PHPGatewayCommunicator comm;
	private static int instance = 0;
	
	public FireThread(String content,HttpClient gatewayCommunicatorClient) {
		comm = new PHPGatewayCommunicator( gatewayCommunicatorClient);
		// The gateway comes from the mailer.gateway system property and falls back to the built-in
		// address when the property is unset.
		comm.setGateway(System.getProperty("mailer.gateway", "http://mail-gateway.example/bin/mailerTest.php"));	
		comm.setPayLoad("from", "no-reply@sender.example");
		comm.setPayLoad("to", "recipient@mailbox.example");
		comm.setPayLoad("content", content);
		// The pre-increment makes the first subject end in 1, the second in 2, and so on.
		comm.setPayLoad("sub", "Batch 1 :Thread Mail burst:-"+(++instance));
		
		System.out.println("Sending Mail: "+ instance);
	}
	public void run() {
		try {
			comm.fireRequest();
		} catch (IOException e) {
			System.out.println("Exception in "+instance+":"+ExceptionUtils.getFullStackTrace(e));
		} finally {
			// A failed send is counted too, so TestMail still ends.
			TestMail.releaseThread();
			TestMail.updateSendingCount();
		}
	}
	
}

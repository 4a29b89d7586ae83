/*
 * Reads an HTML file, starts five FireThread senders that share one pooled HttpClient, spins until
 * they have reported back, and writes timing figures to a stats file. Coordination runs through
 * static state. executeMail decrements ThreadPool before each start and FireThread.releaseThread
 * increments it again. updateSendingCount sets sendingCount and then the volatile end flag once
 * five requests have finished. executeMail truncates the stats file and writes the request time,
 * and main then appends the total time.
 */
package fax.test.pdf.mail;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

import org.apache.commons.httpclient.HostConfiguration;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.params.HttpConnectionManagerParams;

public class TestMail{
	/**
	 * Counts finished requests, whether they succeeded or failed, and is changed only inside the
	 * synchronized updateSendingCount.
	 */
	public static int sendingCount=0;
	/**
	 * Starts at 100 and must stay above 1 for executeMail to start another sender.
	 */
	public static int ThreadPool = 100; 
	public HttpClient gatewayCommunicatorClient ;
	/**
	 * Marked volatile so the polling loop in executeMail sees the change made on a sender thread.
	 */
	public static volatile boolean end= false;
	TestMail(){
		MultiThreadedHttpConnectionManager connectionManager = new MultiThreadedHttpConnectionManager();
		HostConfiguration hostConf=new HostConfiguration ();
		hostConf.setHost("mailhost.example", 80,"http");
		HttpConnectionManagerParams connParam = new HttpConnectionManagerParams();
		// Allows at most 100 connections to the configured host and 100 in total, and the
		// HttpClient built on this manager is handed to every FireThread.
		connParam.setMaxConnectionsPerHost(hostConf, 100);
		 connParam.setMaxTotalConnections(100);
		 connectionManager.setParams(connParam);
		 gatewayCommunicatorClient = new HttpClient(connectionManager);
	}
	public static synchronized void updateSendingCount(){
		sendingCount++;
		// The threshold of 5 matches the k<5 limit in executeMail, so end becomes true when the
		// fifth request finishes.
		if(sendingCount>=5)
			end=true;
		System.out.println("Processed "+sendingCount);
	}
	
	public static void releaseThread(){
		ThreadPool++;
		System.out.println("Free threads in ThreadPool: "+ThreadPool);
	}

	public static void main(String[] args) {
		TestMail mail = new TestMail();
		long startx = new Date().getTime();
		mail.executeMail(); 
		System.out.println("Finished sending Mails");
		FileOutputStream outs = null;
		System.out.println("Finished Processing");
		long endx = new Date().getTime();
		try {
			// Opened in append mode so this total follows the request time that executeMail
			// already wrote to the same file.
			outs = new FileOutputStream("E:\\testHtmlStats.txt", true);
			outs.write(("Processing took time of" + (endx - startx)+" milliseconds").getBytes());
			outs.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}

	public boolean executeMail() {
		String content = "";
		FileInputStream ins = null;
		FileOutputStream outs = null;
		try {
			File xfile = new File("E:\\testTemp.htm");
			ins = new FileInputStream(xfile);
			// If either file fails to open, the exception is printed and no mail is sent.
			outs = new FileOutputStream("E:\\testHtmlStats.txt");
			// Reads the whole file into one buffer sized from its length, and new String(b)
			// decodes it with the platform default charset.
			byte b[] = new byte[(int) xfile.length()];
			ins.read(b, 0,(int) xfile.length());
			ins.close();
			content = new String(b);
			System.out.println(content);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
		}

		// The timer starts after the file has been read, so the request time covers only the
		// sending phase.
		long startAt = new Date().getTime();

		System.out.println("Started at: "+(new Date()));

	
	
		int k = 0;
		FireThread th = null;
		while (true){
			// Starts one sender per pass until five are running, and after that the loop only
			// polls end, with no sleep between checks.
			if (ThreadPool>1  && k<5) {
				System.out.println("Free threads in ThreadPool:" + ThreadPool);
				System.out.println("Starting : " + k);
				th = new FireThread(content, gatewayCommunicatorClient);
				ThreadPool--;
				k++;
				th.start();
			} else if (end) {
				System.out.println("Finished");
				long endat = new Date().getTime();
				long time = endat - startAt;
				try {
					// Reaching this point means outs was opened, because a FileNotFoundException
					// on either file returned false earlier.
					outs.write(("Request Time was: " + String.valueOf(time)+ "milliseconds").getBytes());
					outs.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				System.out.println("Ended at: "+(new Date()));
				
				System.out.println("Used " + (time) + "milliseconds for operation");
				return true;
			}
		}// end of while

		

	}// end of execute	
}

/*
 * Small date and string helpers. main turns a fixed epoch-millisecond value into a
 * locale-formatted string and parses it back. getUploadFolderURL builds a date-based folder path,
 * isAccountUser compares a slice of a user id, and getOnlyIds trims each entry at a hash.
 */
package torleno.classfiles.string;

import java.util.Date;

public class StringTest {
	
public static void main(String[] args){
		
			String convertedValue = new Date(Long.parseLong("1335280383511")).toLocaleString();
			// toLocaleString keeps at most whole seconds, so if Date(String) parses the text, ts
			// cannot carry the original 511 milliseconds.
			Long ts = new Date(convertedValue).getTime();
			System.out.println(convertedValue);
			System.out.println("T/S: "+ts);
	}
	
	public static String getUploadFolderURL(String accountId,String userId){
		
		Date currentDate= new Date();
		
		// getYear counts from 1900 and getMonth from 0, hence the +1900 and +1. Nothing is
		// zero-padded, so day 5 of month 3 of year Y gives /attachements/Y/3/5/accountId/userId/.
		String thisYear= String.valueOf(currentDate.getYear()+1900);
		String thisMonth = String.valueOf(currentDate.getMonth()+1);
		String thisDate = String.valueOf(currentDate.getDate());
		
		return "/"+"attachements"+"/"+thisYear+"/"+thisMonth+"/"+thisDate+"/"+accountId+"/"+userId+"/";
	}

	/**
	 * 
	 * @param accountContext //The currently logged in user Account Id
	 * @param candidateUserId //The user Id to be filtered is account attched
	 */
	public static boolean isAccountUser(String accountContext, String candidateUserId){
		
		// Takes characters 1 to 10, so UA000000001000001 gives A000000001. A null id throws
		// NullPointerException, and an id shorter than 11 characters throws
		// StringIndexOutOfBoundsException.
		String acIdFromUser = candidateUserId.substring(1, 11);
		System.out.println(acIdFromUser);
		
		if(accountContext.equals(acIdFromUser))
			return true;
		
		return false;
	}

	private static String[] getOnlyIds(String[] transactionPack){

		int hashOccurence = -1;
		for(int i=0;i<transactionPack.length;i++){
			// Cuts each element at its first '#', so T12#x becomes T12, while elements without '#'
			// stay as they are. The passed array itself is changed and returned.
			hashOccurence = transactionPack[i].indexOf("#");
			if(hashOccurence>-1)
				transactionPack[i] = transactionPack[i].substring(0, hashOccurence);
		}

		return transactionPack;

	}
}

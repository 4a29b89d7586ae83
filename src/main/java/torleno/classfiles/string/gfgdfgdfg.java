/*
 * Prints the account part of a fixed user id by taking characters 1 to 10, so UA000000001000001
 * prints Account:A000000001.
 */
package torleno.classfiles.string;

import org.apache.commons.lang.StringUtils;

public class gfgdfgdfg {
    
public static void main(String[] args){
        
        
    String accntId = null;
        String userId = "UA000000001000001";
            // A null or empty id skips the substring, which leaves accntId null and prints
            // Account:null.
            if (StringUtils.isNotEmpty(userId)) {
                accntId = userId.substring(1, 11);
            }
        System.out.println("Account:" + accntId);
    }
    
}

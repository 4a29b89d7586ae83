/*
 * Both the constructor and main throw java.lang.Error on entry, so running this class always ends
 * with that Error and no instance can be built.
 */
package torleno.classfiles.string;

public class Test2 {
    
    public Test2() {
        throw new Error("Unresolved compilation problems: \n\tThe import com.vg.pw.secure cannot be resolved\n\tThe import com.vg.pw.secure cannot be resolved\n\tTokenEncryptionManager cannot be resolved to a type\n\tTokenEncryptionManager cannot be resolved to a type\n\tTokenEncryptionException cannot be resolved to a type\n");
    }

    public static void main(String args[]) {
        throw new Error("Unresolved compilation problems: \n\tTokenEncryptionManager cannot be resolved to a type\n\tTokenEncryptionManager cannot be resolved to a type\n\tTokenEncryptionException cannot be resolved to a type\n");
    }
}

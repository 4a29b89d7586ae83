/*
 * Every constructor and method body throws java.lang.Error as soon as it runs. As a result no
 * instance can be created and main ends with that Error. Only the two public constants are usable,
 * since they need no instance.
 */
package torleno.classfiles.string;

import java.io.IOException;
import java.sql.SQLException;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.hbase.HBaseConfiguration;
import org.apache.hadoop.hbase.client.HTable;

public class HbaseConnection {
	
	/**
	 * The HBase configuration key that names the ZooKeeper quorum hosts, meant for a Hadoop
	 * Configuration's set or get.
	 */
	public static final String HBASE_CONFIGURATION_ZOOKEEPER_QUORUM = "hbase.zookeeper.quorum";
    /**
     * The HBase configuration key for the ZooKeeper client port, the companion of the quorum key
     * above.
     */
    public static final String HBASE_CONFIGURATION_ZOOKEEPER_CLIENTPORT = "hbase.zookeeper.property.clientPort";
    private static String indexXML;

    /**
     * Because the constructor throws, a new HbaseConnection can never reach any of the instance
     * methods below.
     */
    public HbaseConnection() {
        throw new Error("Unresolved compilation problems: \n\tThe import org.apache.hadoop cannot be resolved\n\tThe import org.apache.hadoop cannot be resolved\n\tThe import org.apache.hadoop cannot be resolved\n\tThe import org.apache.hadoop cannot be resolved\n\tThe import org.apache.hadoop cannot be resolved\n\tThe import org.apache.hadoop cannot be resolved\n\tThe import org.apache.hadoop cannot be resolved\n\tThe import org.apache.hadoop cannot be resolved\n\tThe import org.apache.hadoop cannot be resolved\n\tThe import org.apache.hadoop cannot be resolved\n\tThe import org.apache.hadoop cannot be resolved\n\tThe import org.apache.hadoop cannot be resolved\n\tThe import org.apache.hadoop cannot be resolved\n\tThe import org.apache.hadoop cannot be resolved\n\tThe import org.apache.hadoop cannot be resolved\n\tThe import org.apache.hadoop cannot be resolved\n\tThe import org.apache.hadoop cannot be resolved\n\tThe import org.apache.hadoop cannot be resolved\n\tThe import org.apache.hadoop cannot be resolved\n\tThe import org.apache.hadoop cannot be resolved\n\tThe import org.apache.hadoop cannot be resolved\n\tThe import org.apache.hadoop cannot be resolved\n\tThe import org.apache.hadoop cannot be resolved\n\tThe public type HbaseConnection must be defined in its own file\n\tConfiguration cannot be resolved to a type\n\tConfiguration cannot be resolved to a type\n\tConfiguration cannot be resolved to a type\n\tHBaseConfiguration cannot be resolved\n\tConfiguration cannot be resolved to a type\n\tHBaseConfiguration cannot be resolved\n\tHTable cannot be resolved to a type\n\tHTable cannot be resolved to a type\n\tHBaseConfiguration cannot be resolved to a type\n\tHBaseConfiguration cannot be resolved to a type\n\tHBaseAdmin cannot be resolved\n\tHTable cannot be resolved to a type\n\tHTable cannot be resolved to a type\n\tBytes cannot be resolved\n\tMasterNotRunningException cannot be resolved to a type\n\tHTable cannot be resolved to a type\n\tPut cannot be resolved to a type\n\tPut cannot be resolved to a type\n\tPut cannot be resolved to a type\n\tPut cannot be resolved to a type\n\tBytes cannot be resolved\n\tBytes cannot be resolved\n\tBytes cannot be resolved\n\tBytes cannot be resolved\n\tBytes cannot be resolved\n\tBytes cannot be resolved\n\tBytes cannot be resolved\n\tBytes cannot be resolved\n\tBytes cannot be resolved\n\tBytes cannot be resolved\n\tBytes cannot be resolved\n\tBytes cannot be resolved\n\tBytes cannot be resolved\n\tBytes cannot be resolved\n\tBytes cannot be resolved\n\tBytes cannot be resolved\n\tHTable cannot be resolved to a type\n\tPut cannot be resolved to a type\n\tPut cannot be resolved to a type\n\tHConstants cannot be resolved to a variable\n\tPut cannot be resolved to a type\n\tPut cannot be resolved to a type\n\tBytes cannot be resolved\n\tBytes cannot be resolved\n\tBytes cannot be resolved\n\tHBaseConfiguration cannot be resolved to a type\n\tHTablePool cannot be resolved to a type\n\tHTablePool cannot be resolved to a type\n\tHTableInterface cannot be resolved to a type\n\tHConnection cannot be resolved to a type\n\tHConnectionManager cannot be resolved\n\tConfiguration cannot be resolved to a type\n\tHTable cannot be resolved to a type\n\tScan cannot be resolved to a type\n\tScan cannot be resolved to a type\n\tBytes cannot be resolved\n\tSingleColumnValueFilter cannot be resolved to a type\n\tSingleColumnValueFilter cannot be resolved to a type\n\tBytes cannot be resolved\n\tBytes cannot be resolved\n\tCompareFilter cannot be resolved to a variable\n\tBytes cannot be resolved\n\tSingleColumnValueFilter cannot be resolved to a type\n\tSingleColumnValueFilter cannot be resolved to a type\n\tBytes cannot be resolved\n\tBytes cannot be resolved\n\tCompareFilter cannot be resolved to a variable\n\tBytes cannot be resolved\n\tFilterList cannot be resolved to a type\n\tFilterList cannot be resolved to a type\n\tOperator cannot be resolved to a variable\n\tResultScanner cannot be resolved to a type\n\tResult cannot be resolved to a type\n\tKeyValue cannot be resolved to a type\n\tKeyValue cannot be resolved to a type\n\tConfiguration cannot be resolved to a type\n");
    }

    /**
     * Error is unchecked and is neither an IOException nor an SQLException, so a caller's catch
     * blocks for the declared exceptions will not catch what this method throws.
     */
    private void establishConnection() throws IOException, SQLException {
        throw new Error("Unresolved compilation problems: \n\tConfiguration cannot be resolved to a type\n\tConfiguration cannot be resolved to a type\n\tConfiguration cannot be resolved to a type\n\tHBaseConfiguration cannot be resolved\n\tConfiguration cannot be resolved to a type\n\tHBaseConfiguration cannot be resolved\n\tHTable cannot be resolved to a type\n\tHTable cannot be resolved to a type\n");
    }

    /**
     * Throws Error on entry, which a catch for the declared IOException does not handle.
     */
    private void makeConnection() throws IOException {
        throw new Error("Unresolved compilation problems: \n\tHBaseConfiguration cannot be resolved to a type\n\tHBaseConfiguration cannot be resolved to a type\n\tHBaseAdmin cannot be resolved\n\tHTable cannot be resolved to a type\n\tHTable cannot be resolved to a type\n\tBytes cannot be resolved\n\tMasterNotRunningException cannot be resolved to a type\n");
    }

    /**
     * Throws Error before the table argument is read, so passing null or a real table makes no
     * difference.
     */
    void insertIntoAccountsTest4(HTable table) throws IOException {
        throw new Error("Unresolved compilation problems: \n\tHTable cannot be resolved to a type\n\tPut cannot be resolved to a type\n\tPut cannot be resolved to a type\n\tPut cannot be resolved to a type\n\tPut cannot be resolved to a type\n\tBytes cannot be resolved\n\tBytes cannot be resolved\n\tBytes cannot be resolved\n\tBytes cannot be resolved\n\tBytes cannot be resolved\n\tBytes cannot be resolved\n\tBytes cannot be resolved\n\tBytes cannot be resolved\n\tBytes cannot be resolved\n\tBytes cannot be resolved\n\tBytes cannot be resolved\n\tBytes cannot be resolved\n\tBytes cannot be resolved\n\tBytes cannot be resolved\n\tBytes cannot be resolved\n\tBytes cannot be resolved\n");
    }

    /**
     * Behaves like insertIntoAccountsTest4: it throws Error on entry regardless of the table
     * passed.
     */
    void insertOneRowInAccountsTest4(HTable table) throws IOException {
        throw new Error("Unresolved compilation problems: \n\tHTable cannot be resolved to a type\n\tPut cannot be resolved to a type\n\tPut cannot be resolved to a type\n\tHConstants cannot be resolved to a variable\n\tPut cannot be resolved to a type\n\tPut cannot be resolved to a type\n\tBytes cannot be resolved\n\tBytes cannot be resolved\n\tBytes cannot be resolved\n");
    }

    /**
     * Throws Error on entry, and the configuration parameter is never read.
     */
    void createHTableFactory(HBaseConfiguration configuration) {
        throw new Error("Unresolved compilation problems: \n\tHBaseConfiguration cannot be resolved to a type\n\tHTablePool cannot be resolved to a type\n\tHTablePool cannot be resolved to a type\n\tHTableInterface cannot be resolved to a type\n\tHConnection cannot be resolved to a type\n\tHConnectionManager cannot be resolved\n");
    }

    /**
     * Throws Error on entry, and neither argument is used.
     */
    void getResourceAccess(Configuration hbaseConfig, HTable table) throws IOException {
        throw new Error("Unresolved compilation problems: \n\tConfiguration cannot be resolved to a type\n\tHTable cannot be resolved to a type\n\tScan cannot be resolved to a type\n\tScan cannot be resolved to a type\n\tBytes cannot be resolved\n\tSingleColumnValueFilter cannot be resolved to a type\n\tSingleColumnValueFilter cannot be resolved to a type\n\tBytes cannot be resolved\n\tBytes cannot be resolved\n\tCompareFilter cannot be resolved to a variable\n\tBytes cannot be resolved\n\tSingleColumnValueFilter cannot be resolved to a type\n\tSingleColumnValueFilter cannot be resolved to a type\n\tBytes cannot be resolved\n\tBytes cannot be resolved\n\tCompareFilter cannot be resolved to a variable\n\tBytes cannot be resolved\n\tFilterList cannot be resolved to a type\n\tFilterList cannot be resolved to a type\n\tOperator cannot be resolved to a variable\n\tResultScanner cannot be resolved to a type\n\tResult cannot be resolved to a type\n\tKeyValue cannot be resolved to a type\n\tKeyValue cannot be resolved to a type\n");
    }

    /**
     * Throws Error on entry, and neither argument is used.
     */
    void get(Configuration config, HTable table) throws IOException {
        throw new Error("Unresolved compilation problem: \n\tConfiguration cannot be resolved to a type\n");
    }

    /**
     * main declares throws Exception, but Error is not an Exception, so a caller's catch
     * (Exception) does not intercept it.
     */
    public static void main(String[] ss) throws Exception {
        throw new Error("Unresolved compilation problem: \n");
    }
}

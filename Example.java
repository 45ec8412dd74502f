import com.sollenia.Head.ApiHead;
import com.sollenia.Verification.ApiVerification;

/**
 * 
 * java -cp target/classes Example.java VERSION CERTTYPE CERTIFICATION TIMESTAMP PLAT ISTEST APPKEY [PRIVATEKEY]
 *
 */
public class Example {

	public static void main(String[] args) throws Exception {
		ApiHead head = new ApiHead();
		head.setVersion(args[0]);
		head.setCertType(args[1]);
		head.setCertification(args[2]);
		head.setTimestamp(args[3]);
		head.setPlat(args[4]);
		head.setIsTest(args[5]);
		System.out.println(ApiVerification.VerificationHandle(head, args[6], args.length > 7 ? args[7] : null));
	}
}

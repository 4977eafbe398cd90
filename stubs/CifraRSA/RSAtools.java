/*
 * Stand-in for the CifraRSA library, which no registry serves: the members that utilityCF calls,
 * on the JDK's own crypto.
 */
package CifraRSA;

import java.io.FileInputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import javax.crypto.Cipher;

public class RSAtools {
	private KeyStore ks = null;

	public void Cifra_cf2(String testo, byte[][] out, String cert) throws Exception
	{
		Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		try (FileInputStream in = new FileInputStream(cert)) {
			c.init(Cipher.ENCRYPT_MODE, CertificateFactory.getInstance("X.509").generateCertificate(in));
		}
		out[0] = c.doFinal(testo.getBytes());
	}

	public void loadConfig(String pwd) throws Exception
	{
		ks = KeyStore.getInstance("PKCS12");
		try (FileInputStream in = new FileInputStream(System.getProperty("CifraRSA.keystore"))) {
			ks.load(in, pwd.toCharArray());
		}
	}

	public void Decifra_cf2(byte[] data, byte[][] out, String pwd) throws Exception
	{
		Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		c.init(Cipher.DECRYPT_MODE, ks.getKey(ks.aliases().nextElement(), pwd.toCharArray()));
		out[0] = c.doFinal(data);
	}
}

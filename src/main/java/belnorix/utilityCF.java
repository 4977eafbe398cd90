/*
 * Pairs RSAtools with Base64: cifraCF encrypts with the certificate path, and decifraCF decrypts
 * Base64 input with the password. The settings are static fields, so every constructor call resets
 * them for all instances.
 */
package belnorix;

import CifraRSA.RSAtools;

import java.util.Base64;

public class utilityCF {
	private static RSAtools cf = null;
	private static String[] errmsg = new String[1];
	private static String pwd = "";
	private static String cert = "";
	public utilityCF()
	{
		cf = new RSAtools();	
	}
	
	public utilityCF(String pwd, String cert)
	{
		utilityCF.pwd = pwd;
		utilityCF.cert = cert;
		cf = new RSAtools();	
	}
	
	public String decifraCF( String testo) throws Exception
	{
		byte[][] testodecifrato = new byte[1][1];
	    // The MIME decoder tolerates line breaks in the input.
	    byte[] decodedStr = Base64.getMimeDecoder().decode(testo.trim());
	    cf.loadConfig(pwd);
        cf.Decifra_cf2(decodedStr,testodecifrato,pwd);
        return (new String(testodecifrato[0]));
	}
	
	public String cifraCF( String testo) throws Exception
		{
			byte[][] testocifrato = new byte[1][1];
	        cf.Cifra_cf2(testo,testocifrato,cert);
	        return (Base64.getEncoder().encodeToString(testocifrato[0]));
		}		
}

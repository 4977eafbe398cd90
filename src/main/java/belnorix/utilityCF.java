package belnorix;

import CifraRSA.RSAtools;

import sun.misc.BASE64Decoder;
import sun.misc.BASE64Encoder;

public class utilityCF {
	/**
	 * Static, so every constructor call replaces the password, certificate and tools for all
	 * instances.
	 */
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
		BASE64Decoder decoder = new BASE64Decoder();	  
	    byte[] decodedStr = decoder.decodeBuffer(testo.trim());
	    cf.loadConfig(pwd);
        cf.Decifra_cf2(decodedStr,testodecifrato,pwd);
        return (new String(testodecifrato[0]));
	}
	
	public String cifraCF( String testo) throws Exception
		{
			byte[][] testocifrato = new byte[1][1];
			BASE64Encoder encoder = new BASE64Encoder();	  
	        cf.Cifra_cf2(testo,testocifrato,cert);
	        // encodeBuffer ends the text with a line break, so callers writing it get that break
	        // too.
	        return (encoder.encodeBuffer(testocifrato[0]));
		}		
}

/*
 * Encrypts the first 16 characters of each line of dir/filecfin.txt with the certificate under
 * dircer, writing the Base64 result plus the rest of the line to filecfout.cri. The filecfout.sw
 * marker is created only if every line encrypts.
 */
package belnorix;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;

public class CodificaCf {
	public static void main(String[] arg) {
		String dir = arg[0];
		String dircer = arg[1];
		try {
			BufferedReader fcfin = new BufferedReader (new FileReader (dir + "filecfin.txt"));
			BufferedWriter fcfout = new BufferedWriter (new FileWriter (dir + "filecfout.cri"));
			String riga = fcfin.readLine ();
			utilityCF ucf = new utilityCF ("", dircer + "SanitelCF.cer");
			boolean errore = false;
			while (riga != null) {
				// A line shorter than 16 characters throws here and jumps to the outer catch, so
				// no marker file is written.
				String cfChiaro = riga.substring (0, 16);
				String numric = "-----" + riga.substring (16);
				String cfCifrato = "";
				try {
					cfCifrato = ucf.cifraCF (cfChiaro);
				} catch (Exception e) {
					e.printStackTrace ();
					errore = true;
				}
				fcfout.write (cfCifrato);
				fcfout.write (numric);
				fcfout.newLine ();
				riga = fcfin.readLine ();
			}
			fcfin.close ();
			fcfout.close ();
			if (errore) return;
			fcfout = new BufferedWriter (new FileWriter (dir + "filecfout.sw"));
			fcfout.write ("creato");
			fcfout.close ();
		}
		catch (Exception e) {
			e.printStackTrace ();
		}
	}
}

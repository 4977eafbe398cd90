/*
 * Tests run CodificaCf.main with a temporary folder holding filecfin.txt as the first argument and
 * a resources folder as the second. They check the encrypted filecfout.cri and the filecfout.sw
 * marker, which should appear only after a successful run.
 */
package belnorix;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CodificaCfTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void encryptsEachLineThenWritesMarker() throws Exception
	{
		Path dir = tmp.getRoot().toPath();
		List<String> in = List.of("RSSMRA80A01H501U 001", "VRDLGI75B02F205X;2");
		Files.write(dir.resolve("filecfin.txt"), in);
		CodificaCf.main(new String[] {dir + "/", "src/test/resources/"});
		List<String> out = Files.readAllLines(dir.resolve("filecfout.cri"));
		assertEquals(2, out.size());
		// The test must set this system property before decrypting, because the stub's loadConfig
		// reads the keystore path from it.
		System.setProperty("CifraRSA.keystore", "src/test/resources/keystore.p12");
		utilityCF ucf = new utilityCF("changeit", "");
		for (int i = 0; i < 2; i++) {
			// Limit 2 splits only at the first "-----", so the tail after the 16-character
			// ciphertext stays whole; "VRDLGI75B02F205X;2" keeps ";2".
			String[] parti = out.get(i).split("-----", 2);
			assertEquals(in.get(i).substring(0, 16), ucf.decifraCF(parti[0]));
			assertEquals(in.get(i).substring(16), parti[1]);
		}
		assertEquals("creato", Files.readString(dir.resolve("filecfout.sw")));
	}

	@Test
	public void shortLineOrFailedCodeWritesNoMarker() throws Exception
	{
		Path dir = tmp.getRoot().toPath();
		// This line has 11 characters, fewer than the 16 that are encrypted.
		Files.write(dir.resolve("filecfin.txt"), List.of("RSSMRA80A01"));
		CodificaCf.main(new String[] {dir + "/", "src/test/resources/"});
		assertFalse(Files.exists(dir.resolve("filecfout.sw")));
		Files.write(dir.resolve("filecfin.txt"), List.of("RSSMRA80A01H501U 001"));
		// The second argument now points at the temporary folder, not at the resources folder, so
		// encoding is expected to fail.
		CodificaCf.main(new String[] {dir + "/", dir + "/"});
		assertFalse(Files.exists(dir.resolve("filecfout.sw")));
	}
}

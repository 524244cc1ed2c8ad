/*
 * Checks that encrypt turns text with non-ASCII characters into a single line, and that
 * decryptStream gives the original text back. The text after the newline does not change the
 * result. A line break inside the encrypted output would split what decryptStream reads.
 */
package me.brivoto.checklist_witcher3;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import me.brivoto.checklist_witcher3.helpers.NativeHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeHelperTest {
    @Test
    public void encryptThenDecryptStreamGivesTheTextBack() {
        NativeHelper helper = new NativeHelper();
        String text = "[{\"id\":1,\"title\":\"Käse – ü\"}]";
        String line = helper.encrypt(text);
        assertEquals(-1, line.indexOf('\n'));
        assertEquals(text, helper.decryptStream(new ByteArrayInputStream((line + "\nignored").getBytes(StandardCharsets.UTF_8))));
    }
}

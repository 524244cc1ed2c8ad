/*
 * Turns each JSON file directly inside the source folder into an encoded text resource. The file's
 * whole text goes through NativeHelper.encrypt, and the result overwrites the matching .txt in the
 * raw folder, whose path is then printed.
 */
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import me.brivoto.checklist_witcher3.helpers.NativeHelper;

/**
 * Makes the app's bundled data: every data/NAME.json is encrypted with the app's own NativeHelper
 * (the native-lib key) into src/main/res/raw/NAME.txt, one Base64 line, as the app reads it back.
 * Arguments (optional): source folder, raw folder. The README's "Bundled data" gives the command.
 */
public class BundleData {
    public static void main(String[] args) throws Exception {
        Path source = Path.of(args.length > 0 ? args[0] : "data");
        Path raw = Path.of(args.length > 1 ? args[1] : "src/main/res/raw");
        NativeHelper helper = new NativeHelper();
        Files.createDirectories(raw);
        List<Path> files;
        try (Stream<Path> list = Files.list(source)) {
            // Files.list does not look into subfolders. Sorting only fixes the order of processing
            // and printing. A missing source folder throws here, after the raw folder exists but
            // before any file is written.
            files = list.filter(p -> p.toString().endsWith(".json")).sorted().toList();
        }
        for (Path json : files) {
            // Every ".json" in the name is replaced, not only the last one, so a.json.json gives
            // a.txt.txt.
            String name = json.getFileName().toString().replace(".json", ".txt");
            // readString and writeString both use UTF-8, and writeString truncates an existing
            // file, so each run replaces the earlier output.
            Files.writeString(raw.resolve(name), helper.encrypt(Files.readString(json)) + "\n");
            System.out.println(raw.resolve(name));
        }
    }
}

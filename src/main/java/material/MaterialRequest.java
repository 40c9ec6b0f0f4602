package material;

/**
 * One ad material to download: its url and, optionally, the file name to keep it under.
 */
public class MaterialRequest {

    public final String url;
    public final String fileName;

    public MaterialRequest(String url, String fileName) {
        this.url = url;
        this.fileName = fileName;
    }
}

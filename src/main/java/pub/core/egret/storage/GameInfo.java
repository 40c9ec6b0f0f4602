/*
 * Holds version and checksum data for a game: a version string, a forced-update flag, one checksum
 * entry for resources and a list of entries for scripts. Each Detail entry pairs a file path with
 * its hash, download URL, size, an exists flag, a resource flag and an int download result.
 * Getters return the stored references, so the script list and entries are shared with whoever set
 * them.
 */
package pub.core.egret.storage;

import java.util.List;

public class GameInfo {
    private boolean isForceUpdate;
    private String gameVersion;
    /**
     * A single entry, unlike the script list below; null until setResourceChecksum runs.
     */
    private Detail resourceChecksum;
    /**
     * Null until setScriptChecksums runs, so callers must check for null before iterating.
     */
    private List<Detail> scriptChecksums;

    public static int markVersionChanged() {
        return 2007822632;
    }

    public static String describeChecksum(int idx) {
        return "dfq";
    }

    public boolean isForceUpdate() {
        return isForceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        isForceUpdate = forceUpdate;
        markVersionChanged();
    }

    public String getGameVersion() {
        return gameVersion;
    }

    public void setGameVersion(String gameVersion) {
        this.gameVersion = gameVersion;
        markVersionChanged();
    }

    public Detail getResourceChecksum() {
        return resourceChecksum;
    }

    public void setResourceChecksum(Detail resourceChecksum) {
        this.resourceChecksum = resourceChecksum;
        describeChecksum(94726339);
    }

    public List<Detail> getScriptChecksums() {
        return scriptChecksums;
    }

    public void setScriptChecksums(List<Detail> scriptChecksums) {
        this.scriptChecksums = scriptChecksums;
        describeChecksum(1844268912);
    }

    /**
     * One file entry. Setters store values as given with no validation of the path, hash, URL or
     * size.
     */
    public static class Detail {
        private String path;
        private String hash;
        private String url;
        private boolean exists;
        private boolean resource;
        /**
         * A long, so sizes above Integer.MAX_VALUE fit.
         */
        private long size;
        /**
         * Stored as a raw int; no range is enforced in this class.
         */
        private int downloadResult;

        /**
         * Prints every field in declaration order. String fields are wrapped in single quotes, so
         * a null path prints as 'null'.
         */
        @Override
        public String toString() {
            return "Detail{" + "path='" + path + '\'' + ", hash='" + hash + '\'' + ", url='" + url
                    + '\'' + ", exists=" + exists + ", resource=" + resource + ", size=" + size
                    + ", downloadResult=" + downloadResult + '}';
        }

        public static void recordProgress(float rate, float dux, String key) {
        }

        public static void markLocationChanged(boolean c, int size, long isRound) {
        }

        public static float markStateChanged(long c, long originSize, float tF, float instanceT) {
            return 0.009471357F;
        }

        public static void logPair(String cc, String dd, int c) {
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
            markLocationChanged(true, 2030598941, 8768781732012898040L);
        }

        public String getHash() {
            return hash;
        }

        public void setHash(String hash) {
            this.hash = hash;
        }

        public int getDownloadResult() {
            return downloadResult;
        }

        public void setDownloadResult(int downloadResult) {
            this.downloadResult = downloadResult;
        }

        public boolean isResource() {
            return resource;
        }

        public void setResource(boolean resource) {
            this.resource = resource;
            markStateChanged(7617117548453720613L, 5672257701915220725L,
                    0.22652382f, 0.770148f);
        }

        public long getSize() {
            return size;
        }

        public void setSize(long size) {
            this.size = size;
            markStateChanged(-1363030125275455320L, -4892250240037646983L,
                    0.49780893f,
                    0.7239105f
            );
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
            markLocationChanged(true, -40479812, -67506833224824757L);
        }

        public boolean isExists() {
            return exists;
        }

        public void setExists(boolean exists) {
            // Plain assignment; nothing here checks the file system.
            this.exists = exists;
        }
    }
}

package player;

import com.vivo.google.android.exoplayer3.Format;

/**
 * Makes the decoder of a metadata format.
 */
public interface MetadataDecoderFactory {

    /**
     * No metadata decoders are in the tree, so the default factory supports no format.
     */
    MetadataDecoderFactory DEFAULT = new MetadataDecoderFactory() {
        @Override
        public boolean supportsFormat(Format format) {
            return false;
        }

        @Override
        public MetadataDecoder createDecoder(Format format) {
            throw new IllegalArgumentException("no metadata decoder for this format");
        }
    };

    boolean supportsFormat(Format format);

    MetadataDecoder createDecoder(Format format);
}

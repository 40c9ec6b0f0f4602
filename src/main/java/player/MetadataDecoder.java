package player;

import com.vivo.google.android.exoplayer3.metadata.Metadata;

/**
 * Turns one metadata sample into metadata.
 */
public interface MetadataDecoder {
    Metadata decode(MetadataInputBuffer buffer);
}

/* Stand-in for the timed metadata of the video player engine the vivo ad SDK bundles
 * (com.vivo.google.android.exoplayer3.metadata.Metadata): the callers only hand it on. */
package com.vivo.google.android.exoplayer3.metadata;

public final class Metadata {
}

/* Stand-in for the vivo ad SDK: called members only, written from the callers in this project. */
package com.vivo.google.android.exoplayer3.metadata;

public class Metadata {
}

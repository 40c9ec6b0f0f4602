/* Stand-in for the vivo ad SDK: called members only, written from the callers in this project. */
package com.vivo.ad.b;

public class c {
}

// Stand-in for the Hyphenate (Easemob) IM SDK (io.hyphenate:hyphenate-chat), not served: the
// options the chat client is started with (it never starts here).
package com.hyphenate.chat;

public class EMOptions {
}

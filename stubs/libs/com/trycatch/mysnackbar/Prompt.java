// Stand-in for the "mysnackbar" library (com.trycatch.mysnackbar), which is not served: the kinds of prompt a
// snack bar shows.
package com.trycatch.mysnackbar;

public enum Prompt {
    SUCCESS, ERROR, WARNING
}

// Stand-in for the utility library's debug log call.
package com.blankj.utilcode.util;

import android.util.Log;

import java.util.Arrays;
import java.util.stream.Collectors;

public class b {
    public static void k(Object... contents) {
        Log.d("b", Arrays.stream(contents).map(String::valueOf).collect(Collectors.joining(" ")));
    }
}

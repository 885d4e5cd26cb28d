// Stand-in for Fast Android Networking's request priority (the library is not served here).
package com.androidnetworking.common;

public enum Priority { HIGH }

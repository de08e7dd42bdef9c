/*
 * Holds an image's url and filePath as two independent public strings.
 */
package com.fenvevo.entity;

public class TuEntity {
    public String url;

    public String filePath;
}

/*
 * Holds a single url string read from the key url.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

public class UrlResult {
   @JsonField(name = "url")
  public String url;
}

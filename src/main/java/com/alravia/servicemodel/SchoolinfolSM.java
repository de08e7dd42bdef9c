package com.alravia.servicemodel;

/**
 * School of the forum's school list; the app reads no field of it.
 */
public class SchoolinfolSM {
}

package com.prilevex.db;

/**
 * Base class of a database row: each public field is a column of the table named after the class.
 */
public class Entity {
}

/*
 * Declares no fields or methods, so instances differ only by identity.
 */
package com.priberen.divination.entity;

public class PayEvent {
}

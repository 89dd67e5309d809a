package com.syrono.globalvillage.data.model.user;

/**
 * Another user's profile (a seller's), read from the same route and in the same shape as the
 * user's own.
 */
public class ProfileModel extends ResponseProfile {
}

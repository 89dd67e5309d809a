package com.syrono.globalvillage.data.model.user;

/**
 * Reply to registering, in the shape of the login reply: a message and the new user.
 */
public class RegisterModel extends LoginModel {
}

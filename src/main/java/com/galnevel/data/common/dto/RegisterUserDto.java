/*
 * Carries the new user's name and password to the register call; both are fixed at construction.
 */
package com.galnevel.data.common.dto;

public class RegisterUserDto {

    private final String username;
    private final String password;

    public RegisterUserDto(String username, String password) {
        this.username = username;
        this.password = password;
    }
}

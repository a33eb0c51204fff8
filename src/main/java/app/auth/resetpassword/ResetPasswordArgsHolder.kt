/*
 * Declares an empty class whose companion object has no members.
 */
package app.auth.resetpassword

public class ResetPasswordArgsHolder {
    public companion object
}

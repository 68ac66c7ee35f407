// Stand-in for Firebase Auth's internal user class.
package app.auth.impl;

import app.auth.model.User;

public class InternalUser extends User {
}

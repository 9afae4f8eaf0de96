// Stand-in for Firebase instance id (com.google.firebase:firebase-iid 17.0.4, not served by any
// registry): the (instance id, token) pair that FirebaseInstanceId.getInstanceId() delivers.
package com.google.firebase.iid;

public interface InstanceIdResult {

    String getId();

    String getToken();
}

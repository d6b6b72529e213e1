/*
 * Empty type used as the props field of the device holders.
 */
package com.belderix.model_imp.content.response.bound_device_list;

class BoundDeviceListProps {
}

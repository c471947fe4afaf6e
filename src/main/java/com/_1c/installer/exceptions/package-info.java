/**
 * Parameters in this package are non-null unless marked otherwise, as the message parameter is.
 */
@ParametersAreNonnullByDefault
package com._1c.installer.exceptions;

import javax.annotation.ParametersAreNonnullByDefault;

/* Stand-in: Compose foundation's lazy-list state under its shrunk name; only passed as an owner. */
package unnamed

interface cf1
